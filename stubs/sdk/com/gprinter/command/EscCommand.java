// Stand-in for the Gprinter command SDK (vendor jar, not served by any registry): of the ESC/POS
// receipt command builder the app uses only the ENABLE switch, which LabelCommand.addTear takes.
package com.gprinter.command;

public class EscCommand {

    public enum ENABLE {
        ON
    }
}
