package com.zenrino.context.settings;

import com.zenrino.context.settings.vo.app.WhiteLabelTrackersDataVo;

/**
 * The white-label app settings: adds the marketing values trackers receive (campaign, tags, sub
 * ids), stored like the other settings.
 */
public class WhiteLabelAppSettings extends AppSettings {

    private static final String KEY_TRACKERS_DATA = "whiteLabelTrackersData";

    private WhiteLabelTrackersDataVo trackersDataVo;

    public WhiteLabelAppSettings() {
        super();
        trackersDataVo = read(KEY_TRACKERS_DATA, WhiteLabelTrackersDataVo.class);
    }

    /** Never null: without stored values the tracker data is empty. */
    public WhiteLabelTrackersDataVo getWhiteLabelTrackersDataVo() {
        if (trackersDataVo == null) {
            trackersDataVo = new WhiteLabelTrackersDataVo();
        }
        return trackersDataVo;
    }

    public void replaceTrackersDataVo(WhiteLabelTrackersDataVo vo) {
        trackersDataVo = vo;
        write(KEY_TRACKERS_DATA, vo);
    }
}
