// Stand-in for MVVMHabit: a no-argument action run by a BindingCommand.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
