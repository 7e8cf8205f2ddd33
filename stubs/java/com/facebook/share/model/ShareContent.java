/*
 * Stand-in for the Facebook SDK's ShareContent: what a share dialog hands to the Facebook app,
 * as the send intent it makes of it.
 */
package com.facebook.share.model;

import android.content.Intent;

public abstract class ShareContent {

    public abstract Intent toIntent();
}
