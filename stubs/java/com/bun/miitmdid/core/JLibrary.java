/*
 * Stand-in for the MSA OAID SDK's loader (the device id service of China's Mobile Security
 * Alliance): InitEntry readies the SDK; MdidSdkHelper.InitSdk refuses until it ran.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    static volatile boolean loaded;

    public static void InitEntry(Context context) {
        loaded = true;
    }
}
