// Stands in for the Getui push SDK's com.igexin.sdk.message.GTCmdMessage (not served): a command
// result (a type in the callback only).
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
}
