/*
 * Passes a route string to the navigate callback, adding a prefix chosen by variant.
 */
package app.stories;

public final class RouteNavigator implements p4.a_2 {
    public final int variant;
    public final p4.c_2 navigate;
    public final String route;

    public RouteNavigator(p4.c_2 navigate, String route, int variant) {
        this.variant = variant;
        this.navigate = navigate;
        this.route = route;
    }

    /**
     * Variants 0, 1 and 4 to 7 pass the route unchanged. Variant 2 prepends "arena/", variant 3
     * prepends "placement/", and any other value, negatives included, prepends "language/".
     * Example: route "7" with variant 3 gives "placement/7". A null route in a prefixed branch
     * becomes text such as "arena/null", because string concatenation renders null as "null".
     */
    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    navigate.invoke(route);
                    return b4.p_2.a;
                }
            case 1:
                {
                    navigate.invoke(route);
                    return b4.p_2.a;
                }
            case 2:
                {
                    String target = "arena/" + route;
                    navigate.invoke(target);
                    return b4.p_2.a;
                }
            case 3:
                {
                    String target = "placement/" + route;
                    navigate.invoke(target);
                    return b4.p_2.a;
                }
            case 4:
                {
                    navigate.invoke(route);
                    return b4.p_2.a;
                }
            case 5:
                {
                    navigate.invoke(route);
                    return b4.p_2.a;
                }
            case 6:
                {
                    navigate.invoke(route);
                    return b4.p_2.a;
                }
            case 7:
                {
                    navigate.invoke(route);
                    return b4.p_2.a;
                }
            default:
                {
                    String target = "language/" + route;
                    navigate.invoke(target);
                    return b4.p_2.a;
                }
        }
    }
}
