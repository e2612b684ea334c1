/*
 * Sends raw command bytes or GBK-encoded text to a Bluetooth device over an RFCOMM socket. The
 * device comes from a given address or from the stored current device. The socket and its streams
 * are static, so every instance shares them; connect opens them and disconnect closes them.
 */
package com.evlato.teachers.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.evlato.teachers.system.DatasStore;

import foundation.toast.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class PrintDataService {
    private static BluetoothSocket bluetoothSocket = null;
    private static OutputStream outputStream = null;
    private static InputStream inputStream = null;
    /**
     * Service record UUID that connect passes to createRfcommSocketToServiceRecord.
     */
    private static final UUID uuid = UUID.fromString("00005970-6d75-4753-5053-676e6f6c7553");
    private String deviceAddress = null;
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private BluetoothDevice device = null;
    private boolean isConnection = false;

    public PrintDataService() {
        deviceAddress = DatasStore.getCurBlueTooth().getAddress();

        // getRemoteDevice throws IllegalArgumentException for a malformed address.
        device = bluetoothAdapter.getRemoteDevice(deviceAddress);
    }

    public PrintDataService(String address) {
        this.deviceAddress = address;
        device = bluetoothAdapter.getRemoteDevice(this.deviceAddress);
    }

    public String getDeviceName() {
        return device.getName();
    }

    public boolean connect() {
        // isConnection belongs to each instance, so a new instance connects again and replaces the
        // shared socket, closing the one before.
        if (!isConnection) {
            try {
                disconnect();
                bluetoothSocket = device.createRfcommSocketToServiceRecord(uuid);
                bluetoothSocket.connect();
                outputStream = bluetoothSocket.getOutputStream();
                inputStream = bluetoothSocket.getInputStream();
                isConnection = true;
                Bind();
                ToastUtil.showToast("连接成功");
            } catch (Exception e) {
                System.out.println("ee:" + e.getMessage());
                // Closes whatever was opened before the failure. isConnection stays false, and
                // that is what is returned.
                disconnect();
                ToastUtil.showToast("连接失败");
            }
        }
        return isConnection;
    }

    void Bind() {
    }

    /**
     * Writes without checking isConnection. Before any connect the stream is null, and the
     * exception lands in the catch with the "发送失败" toast.
     */
    public void selectCommand(byte[] command) {
        try {
            ToastUtil.showToast("发送绑定");
            outputStream.write(command);
            outputStream.flush();
        } catch (Exception e) {
            ToastUtil.showToast("发送失败");
            e.printStackTrace();
        }
    }

    /**
     * Closes the shared socket and output stream but leaves the fields and each instance's
     * isConnection as they are.
     */
    public static void disconnect() {
        try {
            if (bluetoothSocket != null)
                bluetoothSocket.close();
            if (outputStream != null)
                outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void send(String data) {
        if (isConnection) {
            ToastUtil.showToast("开始打印");
            try {
                // The text is sent as GBK bytes. UnsupportedEncodingException is an IOException,
                // so the catch below also covers it.
                byte[] bytes = data.getBytes("gbk");
                outputStream.write(bytes, 0, bytes.length);
                outputStream.flush();
            } catch (IOException e) {
                ToastUtil.showToast("发送失败");
            }
        } else {
            ToastUtil.showToast("设备未连接，请重新连接！");
        }
    }
}
