/*
 * Binds a SpeedCalculator to one of its static scheduled tasks so each task can be handed to an
 * executor as a Runnable.
 */
package com.garsadex.transfer.transferproto.filetransfer;

public final class SpeedCalculatorRunnable implements Runnable {
    public final SpeedCalculator calculator;
    /**
     * Selects the task: 0 runs the first, 1 the second, 2 the fourth, and any other value the
     * third.
     */
    public final int kind;


    public SpeedCalculatorRunnable(
            final SpeedCalculator calculator,
            final int kind
    ) {
        this.kind = kind;
        this.calculator = calculator;
    }

    @Override
    public final void run() {
        // Each call to run executes exactly one task, with no fall-through between cases.
        switch (this.kind) {
            case 0:
                SpeedCalculator.runFirstScheduledTask(this.calculator);
                return;
            case 1:
                SpeedCalculator.runSecondScheduledTask(this.calculator);
                return;
            case 2:
                SpeedCalculator.runFourthScheduledTask(this.calculator);
                return;
            default:
                SpeedCalculator.runThirdScheduledTask(this.calculator);
        }
    }
}
