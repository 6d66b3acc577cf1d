/*
 * Runtime-retained javax.inject scope annotation for tying bindings to a component's lifetime.
 */
package sk.fenvitix.vszp.patient.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface IScopeActivity {
}
