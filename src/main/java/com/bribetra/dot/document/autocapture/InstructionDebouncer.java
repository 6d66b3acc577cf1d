/*
 * Keeps the last instruction it allowed, with its elapsed-realtime timestamp, and consults that on
 * each request to decide whether the text may change.
 */
package com.bribetra.dot.document.autocapture;

import android.os.SystemClock;

public final class InstructionDebouncer implements InstructionManager {

    private InstructionState activeCandidate;

    // A new instruction is shown only if it differs from the last one and at least 600 ms have passed since it.
    private boolean isInstructionChange(Integer currentInstruction, long nowMillis) {
        // Null never changes the shown text or the stored state.
        if (currentInstruction == null) {
            return false;
        }
        if (activeCandidate == null) {
            return true;
        }
        // The Integer is unboxed for this comparison, so equal ids compare by value; repeats of
        // the active instruction never refresh its timestamp.
        if (activeCandidate.getValidatorId() == currentInstruction) {
            return false;
        }
        // Example: A is shown at 1000 ms. B at 1400 ms is refused (400 < 600) and A stays active,
        // so B at 1700 ms is allowed (700 ≥ 600).
        return nowMillis - activeCandidate.getTimestampMillis() >= 600L;
    }

    @Override
    public boolean shouldShowInstruction(Integer instructionResId) {
        long nowMillis = SystemClock.elapsedRealtime();
        boolean shouldShow = isInstructionChange(instructionResId, nowMillis);
        if (shouldShow) {
            activeCandidate = InstructionState.of(instructionResId, nowMillis);
        }
        return shouldShow;
    }

    static final class InstructionState {
        private final int validatorId;
        private final long timestampMillis;

        private InstructionState(int validatorId, long timestampMillis) {
            this.validatorId = validatorId;
            this.timestampMillis = timestampMillis;
        }

        public static InstructionState of(int validatorId, long timestampMillis) {
            return new InstructionState(validatorId, timestampMillis);
        }

        public long getTimestampMillis() { return timestampMillis; }
        public int getValidatorId() { return validatorId; }
    }
}
