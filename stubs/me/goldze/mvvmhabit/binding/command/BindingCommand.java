// Stand-in for MVVMHabit: a command bound to a view event; runs its action (no argument) or consumer (with the event value).
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /** Runs the no-argument action, if this command has one. */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /** Runs the consumer with the parameter, if this command has one. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
