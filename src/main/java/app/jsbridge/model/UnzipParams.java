package app.jsbridge.model;

/**
 * The data of an unzip call.
 */
public class UnzipParams {

    /**
     * The zip file to unpack.
     */
    public String zipPath;

    /**
     * The folder to unpack it into.
     */
    public String targetPath;
}
