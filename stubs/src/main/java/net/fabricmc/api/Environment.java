// Stand-in for the Fabric loader's Environment annotation: marks a class as for one side only.
package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Environment {
    EnvType value();
}
