package app.gateway;

import com.google.protobuf.k2_2;

/**
 * Adds nothing beyond k2_2; CampaignBuilder implements it.
 */
public interface CampaignOrBuilder extends k2_2 {
}
