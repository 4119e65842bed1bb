// Stand-in for the androidx.databinding runtime (databinding-runtime), which no registry here serves: only the members this app calls.
package androidx.databinding;

/** Supplies binding adapters held as instance methods; this app has none, so it declares nothing. */
public interface DataBindingComponent {
}
