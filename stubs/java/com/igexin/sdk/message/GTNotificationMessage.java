// Stands in for the Getui push SDK's com.igexin.sdk.message.GTNotificationMessage (not served): a
// notification event (a type in the callback only).
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
}
