/*
 * Checks that each public int field in R's nested classes names, at run time, the resource with
 * the field's name and a type named like its class, and that there are 74 of them in all.
 */
package st;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;

import com.wt.bajiedx.vivo.R;

public class ResourceIdTest extends GameTest {

	@Test
	public void everyGivenIdNamesTheResourceOfTheSameName() throws Exception {
		Resources res = host.activity.getResources();
		int n = 0;
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field f : type.getFields()) {
				int id = f.getInt(null);
				assertEquals(f.getName(), res.getResourceEntryName(id));
				assertEquals(f.getName(), type.getSimpleName(), res.getResourceTypeName(id));
				n++;
			}
		}
		// The exact count makes an added or removed id fail here until this number changes with
		// it.
		assertEquals(74, n);
	}
}
