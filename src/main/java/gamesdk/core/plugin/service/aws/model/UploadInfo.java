/*
 * Public fields with no checks: any of them may be null, and clientOption is false unless set.
 */
package gamesdk.core.plugin.service.aws.model;

/**
 * 上传参数（游戏传入）：S3 配置，对象 key，本地文件路径或文本内容
 */
public class UploadInfo {

    public Config config;
    public String key;
    /**
     * The file path and the content sit side by side, and nothing here makes one exclusive of the
     * other.
     */
    public String localFilePath;
    public String content;

    public static class Config {
        public String accessKeyId;
        public String secretAccessKey;
        public String sessionToken;
        public String region;
        /**
         * Path-style access.
         */
        public boolean clientOption;
        public String bucket;
        /**
         * The uploaded object's address is urlPrefix + key.
         */
        public String urlPrefix;
    }
}
