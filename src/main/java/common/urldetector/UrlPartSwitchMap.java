/*
 * Maps each UrlPart ordinal to a fixed branch number from 1 to 7, so a switch over UrlPart can use
 * plain ints. Each assignment sits in its own try block: if a constant is missing from the enum at
 * runtime, its slot stays 0 and class initialisation still succeeds.
 */
package common.urldetector;

import ru.gardetra.sbis.common.util.urldetector.UrlPart;

// Соответствие значений UrlPart номерам веток switch
public abstract class UrlPartSwitchMap {
   /**
    * The array is sized from values() at class load, so every ordinal has a slot. Any constant not
    * assigned below reads 0, which matches no numbered branch.
    */
   public static final int[] $SwitchMap$ru$tensor$sbis$common$util$urldetector$UrlPart = new int[UrlPart.values().length];

   static {
      try {
         $SwitchMap$ru$tensor$sbis$common$util$urldetector$UrlPart[UrlPart.SCHEME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$ru$tensor$sbis$common$util$urldetector$UrlPart[UrlPart.USERNAME_PASSWORD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$ru$tensor$sbis$common$util$urldetector$UrlPart[UrlPart.HOST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$ru$tensor$sbis$common$util$urldetector$UrlPart[UrlPart.PORT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$ru$tensor$sbis$common$util$urldetector$UrlPart[UrlPart.PATH.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$ru$tensor$sbis$common$util$urldetector$UrlPart[UrlPart.QUERY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$ru$tensor$sbis$common$util$urldetector$UrlPart[UrlPart.FRAGMENT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
   }
}
