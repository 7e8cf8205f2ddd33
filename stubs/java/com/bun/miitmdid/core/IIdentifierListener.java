/*
 * Stand-in for the MSA OAID SDK's listener: told whether the device gives ids, and by what.
 */
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
