/*
 * Builds one shared LocalValue when the class loads, from the selection-layout factory and the
 * default value policy.
 */
package app.compose;

import state.ValuePolicy;

public abstract class DefaultSelectionLayout {
    public static final state.LocalValue defaultLayout;

    static {
        defaults.Factories factory = defaults.Factories.selectionLayout;
        ValuePolicy policy = ValuePolicy.DEFAULT;
        defaultLayout = new state.LocalValue(policy, factory);
    }
}
