package app.privacy;

/** Implemented by the fragment component so BaseFragment can inject through a cast. */
public interface PrivacyPolicyFragmentGeneratedInjector {
  /**
   * Called once per fragment instance, on its first attach.
   */
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
