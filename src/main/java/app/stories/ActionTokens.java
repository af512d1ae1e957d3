/*
 * Holds nine shared T.d_2 instances that are built once, when the class loads. Each one pairs a
 * fixed int key with one ActionId lambda and the value false. The static block assigns every field
 * exactly once, so every reader of a field gets the same instance.
 */
package app.stories;

public abstract class ActionTokens {
   public static final T.d_2 lambda1;
   public static final T.d_2 lambda2;
   public static final T.d_2 lambda3;
   public static final T.d_2 lambda4;
   public static final T.d_2 lambda5;
   public static final T.d_2 lambda6;
   public static final T.d_2 lambda7;
   public static final T.d_2 lambda8;
   public static final T.d_2 lambda9;

   static {
      // The field numbers do not follow the ActionId numbers. For example, lambda1 wraps
      // ActionId.lambda12 and lambda7 wraps ActionId.lambda11.
      T.d_2 lambda = new T.d_2(-1899370096, ActionId.lambda12, false);
      lambda1 = lambda;
      lambda = new T.d_2(1726169849, ActionId.lambda16, false);
      lambda2 = lambda;
      lambda = new T.d_2(291169640, ActionId.lambda17, false);
      lambda3 = lambda;
      lambda = new T.d_2(1355761056, ActionId.lambda15, false);
      lambda4 = lambda;
      lambda = new T.d_2(1222056993, ActionId.lambda14, false);
      lambda5 = lambda;
      lambda = new T.d_2(46477094, ActionId.lambda18, false);
      lambda6 = lambda;
      lambda = new T.d_2(-1117209755, ActionId.lambda11, false);
      lambda7 = lambda;
      lambda = new T.d_2(-795672399, ActionId.lambda13, false);
      lambda8 = lambda;
      lambda = new T.d_2(636637139, ActionId.lambda19, false);
      lambda9 = lambda;
   }
}
