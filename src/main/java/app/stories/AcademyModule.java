/*
 * Holds an immutable record of a title, an integer art value, a detail text and a route, with
 * equality by value over all four fields. equals and hashCode both read every field, so two
 * modules built from the same four values compare equal and hash alike.
 */
package app.stories;

import app.util.TextHelpers;

public final class AcademyModule {
    public final int art;
    public final String detail;
    public final String route;
    public final String title;

    /**
     * Nothing is null-checked: a null route makes hashCode throw, and a null title, detail or
     * route on the receiver makes equals throw.
     */
    public AcademyModule(String title, int art, String detail, String route) {
        this.art = art;
        this.title = title;
        this.detail = detail;
        this.route = route;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcademyModule)) {
            return false;
        }
        if (art != ((AcademyModule) other).art) {
            return false;
        }
        if (!title.equals(((AcademyModule) other).title)) {
            return false;
        }
        if (!detail.equals(((AcademyModule) other).detail)) {
            return false;
        }
        return route.equals(((AcademyModule) other).route);
    }

    @Override
    public int hashCode() {
        // The hash starts as art times 31, then title and detail are folded in through
        // TextHelpers.hashMix, and the route hash is added last.
        int prod = Integer.hashCode(art) * 31;
        int prod2 = TextHelpers.hashMix(title, prod, 31);
        int prod3 = TextHelpers.hashMix(detail, prod2, 31);
        return route.hashCode() + prod3;
    }

    @Override
    public String toString() {
        return TextHelpers.appendStrings(new StringBuilder("AcademyModule(art=").append(art).append(", title=").append(title)
                .append(", detail=").append(detail).append(", route="), route, ")");
    }
}
