package com.belletor.pttlib.db;

/**
 * A text or voice message of an intercom channel, as the intercom service hands it to its observers.
 */
public class ChatMessageBean {
}
