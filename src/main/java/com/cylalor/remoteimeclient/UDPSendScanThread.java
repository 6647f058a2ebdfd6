/*
 * Single scan thread. Each loop runs one sendScan sweep and then waits on its own monitor until
 * scanServerStart clears the list and calls notifyAll.
 */
package com.cylalor.remoteimeclient;

import android.util.Log;

public class UDPSendScanThread extends Thread
{
    private static final String TAG = "UDPSendThread";

    private static UDPSendScanThread instance = null;

    public static UDPSendScanThread getInstance()
    {
        if (instance == null)
            instance = new UDPSendScanThread();
        return instance;
    }

    @Override
    public void run()
    {
        super.run();
        while (true)
        {
            synchronized (this)
            {
                RemoteClient.getInstance().sendScan();
                try
                {
                    // wait releases the lock that scanServerStart needs in order to notify. After
                    // an interrupt, the loop runs another sweep.
                    wait();
                }
                catch (InterruptedException e)
                {
                    Log.d(TAG, e.toString());
                }
            }
        }
    }
}
