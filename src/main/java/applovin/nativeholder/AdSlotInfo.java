package applovin.nativeholder;

import com.ads.core.base.callback.RewardListener;

/**
 * Mutable holder whose fields are assigned directly by callers.
 */
public class AdSlotInfo {
    public RewardListener request;
    public String slotId;
    public String label;
}
