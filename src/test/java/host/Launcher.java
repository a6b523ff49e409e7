package host;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game under Robolectric and plays the actions given in -Dplay, separated by ';':
 * tap X,Y | down X,Y | move X,Y | up X,Y | drag X1,Y1,X2,Y2 | down2 X,Y | up2 X,Y (second finger)
 * | back | key CODE | wait MS | shot NAME | answer LABEL-or-1/2/3 (the shown dialog's button).
 * Coordinates are on the 854x480 screen. With -Dsave=FILE the game's save comes from FILE, if it
 * exists, and goes back to it when the run ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN, shadows = GameHost.Screen.class)
@GraphicsMode(NATIVE)
public class Launcher {

	@Test
	public void play() throws Exception {
		String save = System.getProperty("save");
		File dat = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shenqihuoji.dat");
		if (save != null && new File(save).exists()) {
			Files.copy(Paths.get(save), dat.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		GameHost host = GameHost.start();
		try {
			for (String action : System.getProperty("play", "wait 3000; shot menu").split(";")) {
				action = action.trim();
				if (action.isEmpty()) {
					continue;
				}
				System.out.println("> " + action);
				String[] w = action.split("\\s+", 2);
				String arg = w.length > 1 ? w[1].trim() : "";
				float[] p = numbers(arg);
				switch (w[0]) {
				case "tap":
					host.tap(p[0], p[1]);
					break;
				case "down":
					host.down(p[0], p[1]);
					break;
				case "move":
					host.move(p[0], p[1]);
					break;
				case "up":
					host.up(p[0], p[1]);
					break;
				case "drag":
					host.drag(p[0], p[1], p[2], p[3]);
					break;
				case "down2":
					host.down2(p[0], p[1]);
					break;
				case "up2":
					host.up2(p[0], p[1]);
					break;
				case "back":
					host.back();
					break;
				case "key":
					host.key((int) p[0]);
					break;
				case "wait":
					host.waitMs((long) p[0]);
					break;
				case "shot":
					System.out.println("screenshot: " + host.screenshot(arg).getAbsolutePath());
					break;
				case "answer":
					host.answer(arg);
					break;
				default:
					throw new IllegalArgumentException("unknown action: " + action);
				}
			}
		} finally {
			host.finish();
			if (save != null && dat.exists()) {
				Files.copy(dat.toPath(), Paths.get(save), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	private static float[] numbers(String arg) {
		if (!arg.matches("[-0-9., ]+")) {
			return new float[0];
		}
		String[] s = arg.split("[, ]+");
		float[] f = new float[s.length];
		for (int i = 0; i < s.length; i++) {
			f[i] = Float.parseFloat(s[i]);
		}
		return f;
	}
}
