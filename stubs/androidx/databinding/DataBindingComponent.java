// Stand-in for androidx.databinding's runtime (not served on Maven Central): only what the
// project calls. The component carries nothing here.
package androidx.databinding;

public interface DataBindingComponent {
}
