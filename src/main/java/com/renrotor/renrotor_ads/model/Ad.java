/*
 * Holds one ad's fields as Gson fills them from the server's JSON keys, with getters for every
 * field and setters only for placementId and timesViewed.
 */
package com.renrotor.renrotor_ads.model;

import com.google.gson.annotations.SerializedName;

/**
 * One ad as the server sends it. AdDeserializer picks a subclass from ad_type; the cache keeps
 * plain Ad objects.
 */
public class Ad {

    /**
     * Gson matches content_type to these constant names; a value matching none of them leaves
     * contentType null.
     */
    public enum ContentType { IMAGE, HTML, VIDEO }

    @SerializedName("id")
    private String id;
    @SerializedName("placement_id")
    private String placementId;
    @SerializedName("ad_type")
    private String adType;
    @SerializedName("ad_content")
    private String adContent;
    @SerializedName("content_type")
    private ContentType contentType;
    /**
     * duration, minViewTime and timesViewed are boxed, so an absent key leaves them null and a
     * caller must check before unboxing; trackingEnabled is primitive and reads false when absent.
     */
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("min_view_time")
    private Integer minViewTime;
    @SerializedName("times_viewed")
    private Integer timesViewed;
    @SerializedName("tracking_enabled")
    private boolean trackingEnabled;
    @SerializedName("click_url")
    private String clickUrl;

    /**
     * Gson calls this no-argument constructor, then sets the fields directly.
     */
    public Ad() {}

    public String getId() { return id; }
    public String getPlacementId() { return placementId; }
    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public String getAdType() { return adType; }
    public String getAdContent() { return adContent; }
    public ContentType getContentType() { return contentType; }
    public Integer getDuration() { return duration; }
    public Integer getMinViewTime() { return minViewTime; }
    public Integer getTimesViewed() { return timesViewed; }
    /**
     * Takes a primitive int, so this setter cannot put timesViewed back to null.
     */
    public void setTimesViewed(int timesViewed) { this.timesViewed = timesViewed; }
    public boolean getTrackingEnabled() { return trackingEnabled; }
    public String getClickUrl() { return clickUrl; }

    @Override
    public String toString() {
        // adContent, trackingEnabled and clickUrl are left out of this text.
        return "Ad{id='" + id + "', placementId='" + placementId + "', adType='" + adType
                + "', contentType=" + contentType + ", duration=" + duration
                + ", minViewTime=" + minViewTime + ", timesViewed=" + timesViewed + '}';
    }
}
