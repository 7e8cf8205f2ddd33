/*
 * Stand-in for the MSA OAID SDK's id supplier: the device's anonymous ids.
 */
package com.bun.miitmdid.supplier;

public interface IdSupplier {

    String getOAID();
}
