/*
 * Plain record of name, tag, url, path and version, with enabled starting false.
 */
package app.model;

public class ExtraInfo {
    public String name;
    public String tag;
    public String url;
    public String path;
    public String version;
    public boolean enabled = false;
}
