package game.sdk.kit.feature.tenjin.model;

/**
 * tenjin 深度链接数据。TenJinPlugin only declares it (its deep-link lookup is not wired), so it
 * has no members yet.
 */
public class DeepLinkModel {
}
