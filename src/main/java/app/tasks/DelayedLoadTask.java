package app.tasks;

/** The app's delayed steps, posted on a Handler: kind picks the step and owner is the object that posted it. */
public final class DelayedLoadTask implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedLoadTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
