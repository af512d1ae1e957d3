/*
 * A zero-argument callback that joins two segments into one route string and passes it to
 * navigate. caseIndex picks the form: 0 gives arena/first/second, 1 gives
 * ultimate/first/second/listen, and any other value gives review-mistakes/first/second.
 */
package app.stories;

public final class RouteNavigator2 implements p4.a_2 {
   public final p4.c_2 navigate;
   public final String firstSegment;
   public final String secondSegment;
   public final int caseIndex;

   public RouteNavigator2(p4.c_2 navigate, String firstSegment, String secondSegment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.navigate = navigate;
      this.firstSegment = firstSegment;
      this.secondSegment = secondSegment;
   }

   @Override
   public final Object a() {
      int caseIndex = this.caseIndex;
      String route;
      if (caseIndex != 0) {
         if (caseIndex != 1) {
            // Segments are joined exactly as given. With "a" and "b" this gives
            // review-mistakes/a/b, and a null segment appears as the text null.
            route = "review-mistakes/" + this.firstSegment + "/" + this.secondSegment;
            this.navigate.invoke(route);
         } else {
            route = "ultimate/" + this.firstSegment + "/" + this.secondSegment + "/listen";
            this.navigate.invoke(route);
         }
      } else {
         route = "arena/" + this.firstSegment + "/" + this.secondSegment;
         this.navigate.invoke(route);
      }

      return b4.p_2.a;
   }
}
