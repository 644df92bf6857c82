/*
 * Immutable carrier for an on-table info message: an id, full text, short text and an optional
 * time formatter, all printed by toString. The handler below sometimes sets only the id, leaving
 * the text and formatter null.
 */
package com.zenrino.poker.common.proposals.events;

import com.zenrino.poker.common.proposals.state.TableActionBaseStatusMessageState;

public class TableInfoOnTableMessageVo {
  /**
   * The id is typed Object, so any enum value can serve as the id; the handler below passes values
   * of its own private MessageId enum.
   */
  public final Object messageId;
  public final String message;
  public final String shortMessage;
  public final TableActionBaseStatusMessageState.ITimeFormatter timeFormatter;

  public TableInfoOnTableMessageVo(Object messageId, String message, String shortMessage, TableActionBaseStatusMessageState.ITimeFormatter timeFormatter) {
    this.messageId = messageId;
    this.message = message;
    this.shortMessage = shortMessage;
    this.timeFormatter = timeFormatter;
  }

  @Override
  public String toString() {
    return "TableInfoOnTableMessageVo{" +
            "messageId=" + messageId +
            ", message='" + message + '\'' +
            ", shortMessage='" + shortMessage + '\'' +
            ", timeFormatter=" + timeFormatter +
            '}';
  }
}
