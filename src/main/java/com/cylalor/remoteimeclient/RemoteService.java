/*
 * Runs a device scan through the shared RemoteClient each time it is started, with the same
 * receive-then-scan order as the search screen. Binding is not supported because onBind returns
 * null.
 */
package com.cylalor.remoteimeclient;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RemoteService extends Service
{
    private RemoteClient mRemoteClient = null;

    @Override
    public void onCreate()
    {
        super.onCreate();
        mRemoteClient = RemoteClient.getInstance();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // Each start command resets the IP object and wakes the scan thread again.
        scanServer();
        return super.onStartCommand(intent, flags, startId);
    }

    private void scanServer()
    {
        IP ip = new IP(this);
        mRemoteClient.setIP(ip);// 将IP类对象传递给RemoteClient类
        mRemoteClient.scanReceiveStart();// 该方法用来接收扫描到的返回包
        mRemoteClient.scanServerStart();// 发起线程去扫描设备
    }

}
