/*
 * Checked exception reporting that an annotation placed on a named element is invalid, with a
 * caller-supplied reason.
 */
package app.annotation;

import app.model.ElementInfo;
import app.text.MessageBuilder;

public final class InvalidAnnotationException extends Exception {
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 3176511008672645574L;

    public InvalidAnnotationException(ElementInfo element, Class<?> clazz, String reason) {
        // For annotation class Inject, an element named foo and reason "must be public", the
        // message is: The @Inject 'foo' must be public
        super(MessageBuilder.concat("The @", clazz.getSimpleName(), " '", element.getName(), "' ").append(reason).toString());
    }

}
