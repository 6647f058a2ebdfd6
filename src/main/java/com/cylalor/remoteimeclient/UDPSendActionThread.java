/*
 * Single thread that sends key packets. Each loop sends the current packet and then waits on its
 * own monitor until sendEventStart swaps in a new packet and calls notifyAll.
 */
package com.cylalor.remoteimeclient;

import android.util.Log;

public class UDPSendActionThread extends Thread{
    private static final String TAG = "UDPSendActionThread";

    private static UDPSendActionThread instance = null;
    PacketStruct mKeyPacketStruct;

    public static UDPSendActionThread getInstance()
    {
        if (instance == null)
            instance = new UDPSendActionThread();
        return instance;
    }

    public void setKeyPacketStruct(PacketStruct keyPacketStruct)
    {
        mKeyPacketStruct = keyPacketStruct;
    }

    @Override
    public void run()
    {
        super.run();
        while (true)
        {
            synchronized (this)
            {
                RemoteClient.getInstance().sendKeyEvent(mKeyPacketStruct);
                try
                {
                    // wait releases the monitor so that sendEventStart can set the packet. After
                    // any wakeup or interrupt, the loop sends whatever packet is current.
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
