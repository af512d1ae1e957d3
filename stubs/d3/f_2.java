// An unidentified library class of the minified build: the app only sets its boolean flag s
// (DeckLambdaDispatcher's last kind, which nothing constructs).
package d3;

public class f_2 {
    public boolean s;
}
