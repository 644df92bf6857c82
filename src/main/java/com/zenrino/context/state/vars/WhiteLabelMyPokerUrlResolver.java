package com.zenrino.context.state.vars;

import com.zenrino.utils.NamedMessageFormat;

import java.util.Collections;

/**
 * The app's variables plus the game-server channel id ({app:channelId}), for the my-poker and
 * cashback page templates.
 */
public class WhiteLabelMyPokerUrlResolver extends NamedMessageFormat.MapResolver {

    public WhiteLabelMyPokerUrlResolver(NamedMessageFormat.IVariableResolver parent, String channelId) {
        super(Collections.singletonMap("app:channelId", channelId), parent);
    }
}
