package servers;

/** Implemented by the fragment component so BaseBottomSheetFragment can inject through a cast. */
public interface ServersFragmentGeneratedInjector {
  /**
   * Called at most once per fragment, from BaseBottomSheetFragment.inject.
   */
  void injectFragmentImpl(ServersFragment serversFragment);
}
