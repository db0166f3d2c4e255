package location

class LocationFragment : pages.BasePageFragment()
