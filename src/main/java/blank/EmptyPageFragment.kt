package blank

class EmptyPageFragment : pages.BasePageFragment()
