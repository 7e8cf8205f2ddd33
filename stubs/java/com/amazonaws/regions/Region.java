/*
 * Stand-in for the AWS SDK's region (an outside service's client): a region by its name.
 */
package com.amazonaws.regions;

public class Region {

    private final String name;

    private Region(String name) {
        this.name = name;
    }

    /**
     * The region of that name (e.g. "us-east-1").
     */
    public static Region getRegion(String name) {
        return new Region(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
