package overview

class OverviewFragment : pages.BasePageFragment()
