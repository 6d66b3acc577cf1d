// Stand-in for the document SDK's InstructionManager (outside code): decides whether an instruction is shown.
package com.bribetra.dot.document.autocapture;

public interface InstructionManager {

    boolean shouldShowInstruction(Integer instructionResId);
}
