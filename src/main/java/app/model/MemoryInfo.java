/*
 * Snapshot of memory figures read once, at construction, through MemoryUtil; the Gson names match
 * the field names, and create is the only way to build one.
 */
package app.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import app.util.MemoryUtil;

public class MemoryInfo {

    @SerializedName("totalMemory")
    public double totalMemory = 0;
    @SerializedName("maxMemory")
    public double maxMemory = 0;
    @SerializedName("useMemory")
    public double useMemory = 0;

    public static MemoryInfo create(Context context){
        return new MemoryInfo(context);
    }

    private MemoryInfo(Context context){
        this.totalMemory = MemoryUtil.totalMemory(context);
        this.maxMemory = MemoryUtil.maxMemory(context);
        // Unlike the two readings above, used memory is read without a Context.
        this.useMemory = MemoryUtil.usedMemory();
    }
}
