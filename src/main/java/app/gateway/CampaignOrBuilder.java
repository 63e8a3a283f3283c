/*
 * Marker interface that adds no members to MessageLiteOrBuilder; CampaignBuilder implements it.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CampaignOrBuilder extends MessageLiteOrBuilder {
}
