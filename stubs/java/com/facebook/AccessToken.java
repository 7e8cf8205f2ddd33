/*
 * Stand-in for the Facebook SDK's AccessToken: the token a login gives, with its user and
 * permissions, and the app's current token (getCurrentAccessToken(), setCurrentAccessToken(..)).
 */
package com.facebook;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AccessToken {

    private static AccessToken current;

    private final String token;
    private final String userId;
    private final Set<String> permissions;
    private final Date expires;

    public AccessToken(String token, String userId, Set<String> permissions, Date expires) {
        this.token = token;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(new LinkedHashSet<>(permissions));
        this.expires = expires;
    }

    /**
     * @return the current token, null when logged out
     */
    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /**
     * Only a static field is set here; the SDK also stores the token across launches and tells
     * listeners of the change.
     */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    /**
     * @return whether the token has expired
     */
    public boolean isExpired() {
        return !new Date().before(expires);
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
