/*
 * Plain data holder that pairs a reward listener with a slot id and a label.
 */
package applovin.nativeholder;

import game.sdk.ad.api.listener.RewardListener;

public class AdSlotInfo {
    public RewardListener listener;
    public String slotId;
    public String label;
}
