/*
 * Declares three constants, ESC, TSC and CPCL, whose ordinals are 0, 1 and 2.
 */
package com.ks.lion.ui.Printing.util;

public enum PrinterCommand {
    ESC,TSC,CPCL
}
