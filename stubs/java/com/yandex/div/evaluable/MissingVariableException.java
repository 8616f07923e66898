/*
 * Stand-in for Yandex DivKit's MissingVariableException: an expression names a variable that is not
 * defined. a() is the variable's name (the app calls it by that short name).
 */
package com.yandex.div.evaluable;

public class MissingVariableException extends EvaluableException {

    private final String variableName;

    public MissingVariableException(String variableName) {
        super("Variable '" + variableName + "' is missing.", null);
        this.variableName = variableName;
    }

    public String a() {
        return variableName;
    }
}
