/*
 * Six shared T.d_2 instances, built once when the class loads. Each pairs a fixed int key with a
 * ScreenTextLambda or ActionId lambda and the value false.
 */
package app.stories;

public abstract class NavTokens {
   public static final T.d_2 lambda1;
   public static final T.d_2 lambda2;
   public static final T.d_2 lambda3;
   public static final T.d_2 lambda4;
   public static final T.d_2 lambda5;
   public static final T.d_2 lambda6;

   static {
      // lambda1 and lambda2 wrap ScreenTextLambda values. lambda3 to lambda6 wrap
      // ActionId.lambda20 to lambda23, except that lambda5 takes lambda23 and lambda6 takes
      // lambda22.
      T.d_2 lambda = new T.d_2(1795383575, ScreenTextLambda.lambda17, false);
      lambda1 = lambda;
      lambda = new T.d_2(-2146927207, ScreenTextLambda.lambda16, false);
      lambda2 = lambda;
      lambda = new T.d_2(-2094421252, ActionId.lambda20, false);
      lambda3 = lambda;
      lambda = new T.d_2(-9142619, ActionId.lambda21, false);
      lambda4 = lambda;
      lambda = new T.d_2(554341386, ActionId.lambda23, false);
      lambda5 = lambda;
      lambda = new T.d_2(1615612562, ActionId.lambda22, false);
      lambda6 = lambda;
   }
}
