/*
 * Holds one plural resource ID, looked up by Resources.getQuantityString.
 */
package com.uf.bxt;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;
}
