/*
 * A background thread animates the loading screen. While isLoading is true, every 20 ms it
 * advances STPlay's frame and offset and requests a repaint; otherwise it blocks until setRun
 * wakes it.
 */
package st;

import com.wt.bajiedx.GameView;

public class Loading extends Thread
{
	public static boolean isLoading=true;
	
	public void run() 
	{
		synchronized(this)
		{
			while(true)
			{
				try
				{
					if(!isLoading)
					{
						this.wait();
					}
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
				
				STPlay.roleRunFrame++;
				STPlay.roleRunFrame%=STPlay.loadImg.length;
				STPlay.loadMoveX+=STPlay.getLoadMoveSpeed();
				
				if(GameView.thread!=null)
					GameView.thread.rePaint();
				
				try
				{
					// wait(20) is used rather than sleep because it releases the monitor, which
					// lets setRun enter and notify.
					this.wait(20);
				}
				catch (InterruptedException e)
				{
					
				}
			}
		}
	}
	
	public void setRun()
	{
		isLoading=true;
		STPlay.loadMoveX=0;
		synchronized(this)
		{
			this.notifyAll();
		}
	}
}
