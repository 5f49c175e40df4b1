package instrument

/** An instrument symbol paired with the string resource that describes it. */
typealias InstrumentDetails = Pair<String, Int>
